package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner's page factory (com.to.aboomy.banner.HolderCreator), which no registry
 * serves: makes the page view for one item of Banner.setPages.
 */
public interface HolderCreator {

    View createView(Context context, int index, Object o);
}
