package app.belravio.util;

import com.zalnevex.bean.AppBean;

import java.util.ArrayList;

/**
 * A list of chosen apps.
 */
public class AppBeanList extends ArrayList<AppBean> {
}
