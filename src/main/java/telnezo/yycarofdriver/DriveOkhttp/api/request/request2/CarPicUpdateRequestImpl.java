/*
 * Submits a car's pickup photos for an order. Slot photos keyed by grid index are sorted by index
 * and labelled with a position name from SITES. Damage photos and valuables photos are then
 * appended. Everything is sent in one UpdateCarPicBean with the order's damage, precious and retry
 * flags.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualCompleteBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.CarPicsRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarPicsListener;
import telnezo.yycarofdriver.Event.UpdateCarPicBean;

/**
 * 提交提车照片: POST order/driver/join/driver; 六个位置的照片按格子序号对应 site
 */
public class CarPicUpdateRequestImpl extends BaseRequest implements CarPicsRequester {

    /** 提车照片格子序号对应的位置 */
    private static final String[] SITES = {"HEAD", "LEFT", "RIGHT", "TAIL", "METER", "TRUNK"};

    @Override
    public void submitCarPics(ConcurrentHashMap<Integer, String> carUrls, boolean damage, boolean precious, boolean retry,
                            List<String> damageUrls, List<String> preciousUrls, String orderNo, String status,
                            LifecycleProvider provider, final CarPicsListener listener) {
        List<AnnualCompleteBean.AnnualCompletePic> pics = new ArrayList<>();
        // Copying into a TreeMap sorts the entries by slot index, so pictures go out in slot order
        // whatever order the concurrent map iterates in.
        for (Map.Entry<Integer, String> entry : new TreeMap<>(carUrls).entrySet()) {
            // The key is used directly as an index into SITES, so keys must be 0 to 5. Key 0 gives
            // "HEAD" and key 4 gives "METER"; key 6 or a negative key would throw
            // ArrayIndexOutOfBoundsException.
            pics.add(new AnnualCompleteBean.AnnualCompletePic("", SITES[entry.getKey()], "CODE", entry.getValue()));
        }
        // Damage and valuables photos carry an empty site and follow the slot photos, with the
        // damage photos first.
        for (String url : damageUrls) pics.add(new AnnualCompleteBean.AnnualCompletePic("", "", "DAMAGE", url));
        for (String url : preciousUrls) pics.add(new AnnualCompleteBean.AnnualCompletePic("", "", "PRECIOUS", url));
        send(api().joinDriver(new UpdateCarPicBean(orderNo, status, damage, precious, retry, pics)), provider, listener,
                listener::onSuccess, listener::onError);
    }
}
