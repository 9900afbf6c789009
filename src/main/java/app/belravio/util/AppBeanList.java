package app.belravio.util;

import com.zalnevex.bean.AppBean;

import java.util.ArrayList;

/**
 * A list of chosen apps that holds each app once.
 */
public class AppBeanList extends ArrayList<AppBean> {

    @Override
    public boolean add(AppBean appBean) {
        return !contains(appBean) && super.add(appBean);
    }
}
