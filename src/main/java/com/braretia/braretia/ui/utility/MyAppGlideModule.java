package com.braretia.braretia.ui.utility;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.annotation.GlideModule;

/**
 * Annotated so Glide's annotation processor finds this module; it adds nothing to AppGlideModule.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
