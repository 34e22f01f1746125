/*
 * Reports the result of an annual inspection. The uploaded photo URLs are turned into numbered
 * picture entries, then built into an AnnualCompleteBean together with the user id, order number
 * and status. That bean is sent through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualCompleteBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.AnnualCompleteRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.AnnualCompleteListener;

/**
 * 年检结果: POST order/examined/c/operate; 照片 site 按顺序 1-4, type "0"
 */
public class AnnualCompleteUpdater extends BaseRequest implements AnnualCompleteRequester {

    @Override
    public void completeAnnual(String uid, String orderNo, String status, List<String> urls,
                            LifecycleProvider provider, final AnnualCompleteListener listener) {
        List<AnnualCompleteBean.AnnualCompletePic> pics = new ArrayList<>();
        for (String url : urls) {
            // The site is the 1-based position, read from the list size before the add. For
            // example, three URLs get sites "1", "2" and "3", and an empty list sends no pictures.
            pics.add(new AnnualCompleteBean.AnnualCompletePic("", String.valueOf(pics.size() + 1), "0", url));
        }
        AnnualCompleteBean bean = new AnnualCompleteBean.AnnualCompleteBuilder().setUid(uid).setOrderNo(orderNo)
                .setStatus(status).setPicture(pics).build();
        send(api().completeAnnual(bean), provider, listener, listener::onSuccess, listener::onError);
    }
}
