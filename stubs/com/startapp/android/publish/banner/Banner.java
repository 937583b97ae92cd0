// Stand-in for StartApp's Banner (StartApp, an ad service, is not rebuilt here): an empty View.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
