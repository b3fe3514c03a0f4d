// Stand-in for the support default item animator: no animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
