/*
 * Sends each result to two listeners, first then second; if the first throws, the second is never
 * called.
 */
package unnamed;

public final class CompositeListener
implements ResultChannel.Listener {
    public final ResultChannel.Listener first;
    public final ResultChannel.Listener second;

    public CompositeListener(ResultChannel.Listener first, ResultChannel.Listener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(ResultData resultData) {
        this.first.onResult(resultData);
        this.second.onResult(resultData);
    }
}
