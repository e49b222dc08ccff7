/*
 * Abstract base for loading one article's details: subclasses run the request and report to
 * registered listeners through onGetNewsDetailsSuccess or onGetNewsDetailsFailed.
 */
package cubes.blic.domain.news_details;

import cubes.blic.common.BaseObservable;
import cubes.blic.domain.news_details.model.NewsDetails;

public abstract class GetNewsDetailsUseCase extends BaseObservable<GetNewsDetailsUseCase.Listener> {

    public abstract void getNewsDetailsAndNotify(final boolean surfer);

    // region Listener

    public interface Listener {

        void onGetNewsDetailsSuccess(final NewsDetails newsDetails);

        void onGetNewsDetailsFailed();
    }

    // endregion
}
