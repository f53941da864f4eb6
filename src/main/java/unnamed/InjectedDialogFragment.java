package unnamed;

/**
 * The injected dialog base under the name NotificationDetailDialog uses: BaseDialogFragment builds
 * its component from the host activity's component and injects its fields once on attach.
 */
public abstract class InjectedDialogFragment extends BaseDialogFragment {
}
