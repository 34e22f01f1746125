/*
 * Uploads one local file per call as a folder/key object and reports the result through
 * UploadCallback with the caller's requestCode. Each call reads its settings from system
 * properties and builds a new client. It configures host header and proxy only for non-OSS
 * endpoints. The put runs asynchronously, and both outcomes are reposted to the main thread. The
 * address returned on success depends on whether the endpoint is an OSS host.
 */
package telnezo.yycarofdriver.Utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 图片上传到阿里云 OSS. 终端、bucket 和密钥取自系统属性 oss.endpoint / oss.bucket / oss.key.id /
 * oss.key.secret; 结果在主线程回调.
 */
public class OssUploader {

    public interface UploadCallback {
        void onUploadSuccess(String objectKey, String url, int requestCode);

        void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int requestCode);
    }

    /** 把本地文件 localPath 上传为 folder/objectKey, 成功时回调该对象的访问地址 */
    public static void uploadImage(String localPath, Context context, String folder, String objectKey,
                                   final int requestCode, final UploadCallback callback) {
        // The defaults apply only when the property is unset.
        final String endpoint = System.getProperty("oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
        final String bucket = System.getProperty("oss.bucket", "yycarofdriver");
        // For example, folder "avatar" and objectKey "a.jpg" give "avatar/a.jpg".
        final String key = folder + "/" + objectKey;
        final Uri uri = Uri.parse(endpoint);
        // 终端不是 OSS 域名时 (如本机的替身服务 http://127.0.0.1:端口), SDK 2.9.5 按 IP 访问: bucket 在 Host 头
        // (ipWithHeader) 里, 请求路径是 "//键". JDK 的 HttpServer (替身服务) 对以 "//" 开头的请求路径直接回 400, 而 SDK
        // 没有把 bucket 放进路径的设置, 所以以终端自身为 HTTP 代理: 请求行成为完整地址 "http://终端//键", 它收得下.
        // 对象地址为 终端/bucket/键
        final boolean ossHost = OSSUtils.isOssOriginHost(uri.getHost());
        ClientConfiguration conf = new ClientConfiguration();
        if (!ossHost) {
            // getAuthority includes the port, so bucket b with endpoint authority h:p gives the
            // header host "b.h:p".
            conf.setIpWithHeader(bucket + "." + uri.getAuthority());
            conf.setProxyHost(uri.getHost());
            conf.setProxyPort(uri.getPort());
        }
        // The access key id and secret are read from the properties on every call, in plain text.
        final OSSClient oss = new OSSClient(context, endpoint, new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("oss.key.id", "oss-key-id"), System.getProperty("oss.key.secret", "oss-key-secret")), conf);
        // Results are reposted through this main-looper handler, so UploadCallback runs on the
        // main thread whichever thread the SDK finishes on.
        final Handler main = new Handler(Looper.getMainLooper());
        // The method returns as soon as the request is queued. The outcome arrives only through
        // the callback.
        oss.asyncPutObject(new PutObjectRequest(bucket, key, localPath), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // For an OSS host the SDK builds the object's public URL. Otherwise the address is
                // pieced together from the endpoint.
                final String url = ossHost ? oss.presignPublicObjectURL(bucket, key) : endpoint + "/" + bucket + "/" + key;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The key reported is the full folder/objectKey, not the objectKey that
                        // was passed in.
                        callback.onUploadSuccess(key, url, requestCode);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The request and both exceptions are handed on exactly as the SDK gave
                        // them, with the requestCode.
                        callback.onUploadFailure(request, clientException, serviceException, requestCode);
                    }
                });
            }
        });
    }
}
