/*
 * Reads theme overlay ids from a view's attributes and wraps a context so they apply. The material
 * overlay becomes the base wrapper, and the android:theme or app:theme overlay is layered on top.
 * Each resolver recycles its typed array before returning.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 用于从上下文请求材料覆盖。
 */


public abstract class ThemeOverlays {

  /**
   * {@link android.R.attr#theme}和{@link R.attr#theme}的属性id。
   */
  
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

  public static final int[] materialThemeOverlayAttrs = {R.attr.materialThemeOverlay};

  /**
   * android:theme takes precedence over app:theme. Example: with android 0 and app X it returns X;
   * with both set it returns the android id; 0 means neither is set.
   */
  public static int resolveThemeOverlayId(Context context, AttributeSet attrs) {
    TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);

    int androidResId = array.getResourceId(0, 0);
    int appResId = array.getResourceId(1, 0);
    array.recycle();

    return androidResId == 0 ? appResId : androidResId;
  }

  /**
   * Unlike resolveThemeOverlayId, this also consults defStyleAttr and defStyleRes, so a style can
   * supply the overlay; it returns 0 when none is found.
   */
  public static int resolveMaterialThemeOverlayId(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    TypedArray array =
        context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
    int materialResId = array.getResourceId(0, 0);
    array.recycle();
    return materialResId;
  }

  public static Context wrapWithThemeOverlay(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    int themeOverlayId = resolveMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
    boolean isContextThemeWrapper = context instanceof ContextThemeWrapper;
    // Example: a ContextThemeWrapper already on overlay X that resolves X again gets its id zeroed
    // and is returned unchanged, with no second wrapper.
    if (isContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId) {
      // Already wrapped with desired theme.
      themeOverlayId = 0;
    }
    if (themeOverlayId != 0) {
      Context themedContext = new ContextThemeWrapper(context, themeOverlayId);

      // Apply the android:theme / app:theme overlay read from the original context on top of the wrapper.
      int themeId = resolveThemeOverlayId(context, attrs);
      if (themeId != 0) {
        themedContext.getTheme().applyStyle(themeId, true);
      }
      return themedContext;
    }
    // The context is returned unchanged when no material overlay is set, even if android:theme or
    // app:theme is present.
    return context;
  }
}
