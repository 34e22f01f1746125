package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ProfileListener;

public interface NewVersionRequester {
    void fetchNewVersion(ProfileListener listener);
}
