/*
 * Size handler that converts one packed half of an IntSize to a float through the captured
 * Density. It boxes the result with SizeBoxes.dp and hands it to the callback. Both kinds run
 * identical steps.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import unit.SizeBoxes;

public final class OffsetCallback implements Function1 {
   public final int kind;
   public final Density layout;
   public final Function1 callback;

   public OffsetCallback(Density layout, Function1 callback, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object sizeArg) {
      IntSize size = (IntSize)sizeArg;
      switch (this.kind) {
         case 0: {
            // The low 32 bits of the packed value.
            float converted = SizeBoxes.toSize(this.layout, (int)(SizeBoxes.packed(size) & 4294967295L));
            // The conversion sees only the masked part. For example, a packed value of
            // 0x0000006400000032 yields 0x32 = 50, and the upper 100 is dropped.
            Object sizeValue = SizeBoxes.dp(converted);
            this.callback.invoke(sizeValue);
            break;
         }
         default: {
            float converted = SizeBoxes.toSize(this.layout, (int)(SizeBoxes.packed(size) & 4294967295L));
            Object sizeValue = SizeBoxes.dp(converted);
            this.callback.invoke(sizeValue);
         }
      }

      return Unit.INSTANCE;
   }
}
