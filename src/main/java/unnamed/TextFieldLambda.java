/*
 * Two-argument function that calls TextFieldContent.content again with the arguments captured at
 * construction, taking the composer from its first argument.
 */
package unnamed;

import java.util.Map;

public final class TextFieldLambda extends FunctionLambda implements Function2 {
   public final int $changed;
   public final TextStyle $textStyle;
   public final Map<String, IconData> $icons;
   public final ColorPalette $colorScheme;
   public final boolean $enabled;
   public final androidx.compose.ui.d $modifier;
   public final int $maxLines;
   public final Function1<TextFieldValue, Unit> $onValueChange;
   public final int $minLines;
   public final int $flags;

   /**
    * The constructor stores its parameters unchanged, and invoke passes them to content in this
    * same order, with the composer inserted before the flags.
    */
   public TextFieldLambda(ColorPalette colorScheme, androidx.compose.ui.d modifier, TextStyle textStyle, Function1 onValueChange, int minLines, boolean enabled, int maxLines, int flags, Map icons, int changed) {
      super(2);
      this.$colorScheme = colorScheme;
      this.$modifier = modifier;
      this.$textStyle = textStyle;
      this.$onValueChange = onValueChange;
      this.$minLines = minLines;
      this.$enabled = enabled;
      this.$maxLines = maxLines;
      this.$flags = flags;
      this.$icons = icons;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      androidx.compose.runtime.a $composer = (androidx.compose.runtime.a)p1;
      ((Number)p2).intValue();
      // ORs 1 into the captured $changed before updateChangedFlags, so a $changed of 6 becomes 7;
      // the result is passed as the last argument.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      TextFieldContent.content(this.$colorScheme, this.$modifier, this.$textStyle, this.$onValueChange, this.$minLines, this.$enabled, this.$maxLines, this.$flags, this.$icons, $composer, changedFlags);
      return Unit.INSTANCE;
   }
}
