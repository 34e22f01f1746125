package telnezo.yycarofdriver.Fragment;

/**
 * 订单详情、年检详情各部分的基类：showLoading / hideLoading 同 RepeatNoLoadFragment
 */
public class BaseFragment extends RepeatNoLoadFragment {
}
