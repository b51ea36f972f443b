/*
 * Exposes two R.layout ids as constants; the private constructor blocks instantiation.
 */
package layout;

import app.R;

/**
 * The ids of the layouts that the bindings inflate.
 */
public final class LayoutIds {

    public static final int mainLayout = R.layout.main_layout;

    public static final int detailLayout = R.layout.detail_layout;

    private LayoutIds() {
    }
}
