// Stands for android.support.v7.widget.DefaultItemAnimator (support library) under its obfuscated name ak; the app only calls notifyDataSetChanged, which RecyclerView never animates, so it has nothing to run.
package android.support.v7.widget;

public class ak {
}
