/*
 * Carries a list of order photos and the index of the one to show first.
 */
package telnezo.yycarofdriver.Event;

import java.util.List;

/**
 * 查看大图: 图片列表和点开的位置
 */
public class PicInfoOfShowEvent {
    private List<CarPicInfoEvent> carPicInfoEvents;
    /**
     * position indexes carPicInfoEvents, so it must be within the list's bounds.
     */
    private int position;

    public PicInfoOfShowEvent(List<CarPicInfoEvent> carPicInfoEvents, int position) {
        this.carPicInfoEvents = carPicInfoEvents;
        this.position = position;
    }

    public List<CarPicInfoEvent> getCarPicInfoEvents() {
        return carPicInfoEvents;
    }

    public int getPosition() {
        return position;
    }
}
