/*
 * Declares fetchNewVersion, which takes only a NewVersionListener and no lifecycle provider.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.NewVersionListener;

public interface NewVersionRequester {
    void fetchNewVersion(NewVersionListener listener);
}
