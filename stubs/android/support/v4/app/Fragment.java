// Stands for android.support.v4.app.Fragment (support library): superclass of Glide 3.7's SupportRequestManagerFragment, which RequestManagerRetriever needs to load.
package android.support.v4.app;

public class Fragment {
}
