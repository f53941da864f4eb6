package unnamed;

public class NonCancelableSheet extends BaseSheet {
    @Override
    public final boolean isCancelable() {
        return false;
    }
}
