package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ImageUploadListener;

public interface ImageUploadRequester {
    void uploadImages(String[] parts, LifecycleProvider provider, ImageUploadListener listener);
}
