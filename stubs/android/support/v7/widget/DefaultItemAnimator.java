// Stands for android.support.v7.widget.DefaultItemAnimator (support library); the app only calls notifyDataSetChanged, which RecyclerView never animates, so it has nothing to run.
package android.support.v7.widget;

public class DefaultItemAnimator {
}
