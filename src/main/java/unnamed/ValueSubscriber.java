/*
 * Observer that, for each subscriber passed to invoke, hands it the view model's state as read at
 * that moment.
 */
package unnamed;

public final class ValueSubscriber implements EventDispatch.Observer {
    public final StateViewModel viewModel;
    
    public ValueSubscriber(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public final void invoke(Object value) {
        ((StatePublisher.Subscriber)value).onValue(viewModel.state);
    }
    
}
