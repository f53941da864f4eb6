/*
 * Re-runs ContentRenderer.render with the scope, value, mask and extra captured at construction,
 * as a two-argument function taking a composer and a changed int.
 */
package unnamed;

public final class ContentRecomposeLambda extends Lambda implements Function2 {
   public final ContentScope scope;
   public final Object value;
   public final int mask;
   public final Object extra;
   public final int changedFlags;

   public ContentRecomposeLambda(ContentScope scope, Object value, int mask, Object extra, int changedFlags) {
      super(2);
      this.scope = scope;
      this.value = value;
      this.mask = mask;
      this.extra = extra;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      ((Number)changedArg).intValue();
      // changedArg is read but plays no part; the flags come only from the stored changedFlags
      // with bit 1 forced on before RecomposeFlags.updateChangedFlags.
      int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
      ContentRenderer.render(this.scope, this.value, this.mask, this.extra, composer, flags);
      return Unit.INSTANCE;
   }
}
