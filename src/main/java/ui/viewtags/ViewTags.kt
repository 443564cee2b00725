/*
 * Keeps per-view state in view tags under two keys. getViewTag lazily creates one ViewTag per view
 * and reuses it. The two dispose helpers walk a view or group through the traversal helpers and
 * dispose each holder, and setPoolingContainer stores a Boolean flag.
 */
package ui.viewtags

import android.view.View
import android.view.ViewGroup
import viewtree.ViewGroupTraversal
import viewtree.ViewTraversal

val poolingContainerTagKey: Int
    get() = R.id.pooling_container_listener_holder_tag
val isPoolingContainerTagKey: Int
    get() = R.id.is_pooling_container_tag


fun View.disposeDescendants() {
    ViewTraversal.allViews(this).forEach { child ->
        child.getViewTag().dispose()
    }
}


fun ViewGroup.disposeChildren() {
    ViewGroupTraversal.descendants(this).forEach { child ->
        child.getViewTag().dispose()
    }
}


// Returns the holder kept in the view's tag, creating and storing it on first use.
internal fun View.getViewTag(): ViewTag {
    var tag = getTag(poolingContainerTagKey) as ViewTag?
    if (tag == null) {
        tag = ViewTag()
        setTag(poolingContainerTagKey, tag)
    }
    return tag
}


fun View.setPoolingContainer(isPoolingContainer: Boolean) {
    setTag(isPoolingContainerTagKey, isPoolingContainer)
}
