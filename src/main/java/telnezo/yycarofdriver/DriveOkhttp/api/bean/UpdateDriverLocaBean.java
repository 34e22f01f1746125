/*
 * Wraps a list of DriveLocaInfoBean entries. Unlike the other beans here it has a setter, so the
 * list can be replaced after construction, and the getter returns the same list reference.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateDriverLocaBean implements Serializable {
    private List<DriveLocaInfoBean> carSteer;

    public UpdateDriverLocaBean(List<DriveLocaInfoBean> carSteer) {
        this.carSteer = carSteer;
    }

    public List<DriveLocaInfoBean> getCarSteer() {
        return carSteer;
    }

    public void setCarSteer(List<DriveLocaInfoBean> carSteer) {
        this.carSteer = carSteer;
    }

    @Override
    public String toString() {
        return "UpdateDriverLocaBean{" +
                "carSteer=" + carSteer +
                '}';
    }
}
