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
        final String endpoint = System.getProperty("oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
        final String bucket = System.getProperty("oss.bucket", "yycarofdriver");
        final String key = folder + "/" + objectKey;
        final Uri uri = Uri.parse(endpoint);
        // 非 OSS 域名的终端 (如本机服务) SDK 按 IP 访问: Host 头给出 bucket; 2.9.5 对 IP 终端发出的路径是
        // "//键" (漏了 bucket), 所以经终端自身作 HTTP 代理发出完整地址. 对象地址为 终端/bucket/键
        final boolean ossHost = OSSUtils.isOssOriginHost(uri.getHost());
        ClientConfiguration conf = new ClientConfiguration();
        if (!ossHost) {
            conf.setIpWithHeader(bucket + "." + uri.getAuthority());
            conf.setProxyHost(uri.getHost());
            conf.setProxyPort(uri.getPort());
        }
        final OSSClient oss = new OSSClient(context, endpoint, new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("oss.key.id", "oss-key-id"), System.getProperty("oss.key.secret", "oss-key-secret")), conf);
        final Handler main = new Handler(Looper.getMainLooper());
        oss.asyncPutObject(new PutObjectRequest(bucket, key, localPath), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String url = ossHost ? oss.presignPublicObjectURL(bucket, key) : endpoint + "/" + bucket + "/" + key;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadSuccess(key, url, requestCode);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadFailure(request, clientException, serviceException, requestCode);
                    }
                });
            }
        });
    }
}
