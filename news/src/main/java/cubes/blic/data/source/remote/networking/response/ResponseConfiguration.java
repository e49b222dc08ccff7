/*
 * Body of the configuration endpoint. It holds the bottom navigation settings, a mourning-day
 * switch, three category lists for main, sport and latest-news navigation, and the update prompt
 * in killSwitch.
 */
package cubes.blic.data.source.remote.networking.response;

import cubes.blic.data.source.remote.networking.model.BottomNavigationConfig;
import cubes.blic.data.source.remote.networking.model.CategoryApi;
import cubes.blic.data.source.remote.networking.model.UpdateInfoDataApi;

import java.util.List;

public class ResponseConfiguration extends BaseResponse {

    public BottomNavigationConfig bottomNavigation;

    public boolean isMourningDayEnabled;

    public List<CategoryApi> mainNavigation;

    public List<CategoryApi> sportMainNavigation;

    public List<CategoryApi> latestNewsMainNavigation;

    public UpdateInfoDataApi killSwitch;
}
