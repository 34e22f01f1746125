/*
 * Declares editLocation, which takes two address lines, latitude and longitude as doubles, a name
 * and an integer id, plus a lifecycle provider and listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.EditLocationListener;

public interface EditLocationRequester {
    void editLocation(String address,
                   String address2,
                   double lat,
                   double lng,
                   String name,
                   int id,
                   LifecycleProvider provider,
                   EditLocationListener listener);
}
