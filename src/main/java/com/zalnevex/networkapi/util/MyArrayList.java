package com.zalnevex.networkapi.util;

import com.zalnevex.bean.GjDataBean;

import java.util.ArrayList;

/**
 * A list of backup records.
 */
public class MyArrayList extends ArrayList<GjDataBean> {
}
