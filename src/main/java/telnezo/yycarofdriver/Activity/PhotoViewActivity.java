/*
 * Shows a swipeable list of car pictures with a one-based "n/total" hint. A sticky
 * PicInfoOfShowEvent supplies the picture list and the start page through getPicEvent. That must
 * happen before initData builds the pager, because initViewPager reads the carPicInfos and
 * position fields it sets. The inner adapter makes one PictureSlideFragment per picture URL, and
 * each page change rewrites the hint. An incoming order message shows a hint, and a request to
 * open order info just closes this screen.
 */
package telnezo.yycarofdriver.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.PushInfoBean;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.PicInfoOfShowEvent;
import telnezo.yycarofdriver.Fragment.PictureSlideFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ViewPagerFixed;

@NBSInstrumented
public class PhotoViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, TraceFieldInterface {
  @BindView(R.id.ev) ViewPagerFixed mViewPager;
  @BindView(R.id.eu) TextView hintIndex;
  /**
   * Starts as an empty list, so size() and the adapter still work if no event has arrived. The
   * event replaces the whole list rather than adding to it.
   */
  private List<CarPicInfoEvent> carPicInfos = new ArrayList<>();
  private int position;

  @Override protected int getLayoutId() {
    return R.layout.ag;
  }

  @Override protected void initData() throws Exception {
    initViewPager();
  }

  /**
   * Because the subscription is sticky, an event posted before this activity subscribed is still
   * delivered. Removing it afterwards stops it from being handed again to later sticky
   * subscribers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void getPicEvent(PicInfoOfShowEvent event) {
    carPicInfos = event.getCarPicInfoEvents();
    position = event.getPosition();
    EventBus.getDefault().removeStickyEvent(event);
  }

  // Sets up the picture pager and the page index hint
  private void initViewPager() {
    // Sets the off-screen limit to the picture count, so all picture pages are kept around rather
    // than rebuilt while swiping.
    mViewPager.setOffscreenPageLimit(carPicInfos.size());
    mViewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
    mViewPager.setCurrentItem(position);
    // The hint is one-based: with position 2 and five pictures it reads 3/5. Evaluation runs left
    // to right, so position + 1 is added as an int before the string concatenation starts.
    hintIndex.setText(position + 1 + "/" + carPicInfos.size());
    mViewPager.addOnPageChangeListener(this);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    hintIndex.setText(String.valueOf(position + 1) + "/" + carPicInfos.size());
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

    public PictureSlidePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      // Each fragment receives only its picture URL and its index. The pager asks only for indexes
      // from 0 to getCount() - 1.
      return PictureSlideFragment.newInstance(carPicInfos.get(position).getUrl(), position);
    }

    @Override public int getCount() {
      return carPicInfos.size();
    }
  }

  @Override protected void onMessageReceived(MyReceiveBean message) {
    showOrderHint(message);
    super.onMessageReceived(message);
  }

  /**
   * Instead of opening order details on top of the pictures, this viewer just closes.
   */
  @Override protected void openOrderInfo(PushInfoBean pushInfoBean) {
    finish();
  }
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    NBSTraceEngine.startTracing(this.getClass().getName());
  }
  @Override
  public void onPostCreate(Bundle bundle) {
    NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
    super.onPostCreate(bundle);
  }
  @Override
  public void onPostResume() {
    NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
    super.onPostResume();
  }
  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
  }
  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
