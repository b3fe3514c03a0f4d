// Stand-in for the support item animator: no animation.
package androidx.recyclerview.widget;

public class l_2 {
}
