// Short name of Google Play services' Task (stand-in): a result that may already be there.
package y4;

public abstract class h_2<T> {
    public abstract boolean isComplete();

    public abstract T getResult();
}
