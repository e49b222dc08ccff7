/*
 * Contract for loading a numbered page of news, reporting either the data or a failure response
 * code to listeners.
 */
package cubes.blic.domain;

import cubes.blic.common.BaseObservable;
import cubes.blic.domain.model.CategoryNewsListData;

public abstract class GetNewsListUseCase extends BaseObservable<GetNewsListUseCase.Listener> {
    public abstract void getNewsAndNotify(int pageNumber);

    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData categoryNewsListData);

        void onGetNewsFailed(int responseCode);
    }
}
