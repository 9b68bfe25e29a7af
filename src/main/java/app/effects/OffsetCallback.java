package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unit.ContentScope;
import unit.PackedSize;
import unit.SizeValue;

/**
 * Turns a packed size into a SizeValue and passes it to the callback. Both kinds do the same
 * thing.
 */
public final class OffsetCallback implements Function1 {
   public final int kind;
   public final ContentScope layout;
   public final Function1 callback;

   public OffsetCallback(ContentScope layout, Function1 callback, int kind) {
      this.kind = kind;
      this.layout = layout;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object sizeArg) {
      // The high 32 bits are dropped. For example, packed 0x0000000500000003 passes 3 to toSize.
      // If bit 31 is set, the int becomes negative.
      PackedSize size = (PackedSize)sizeArg;
      switch (this.kind) {
         case 0: {
            // The low 32 bits of the packed value.
            float converted = this.layout.toSize((int)(size.packed & 4294967295L));
            SizeValue sizeValue = new SizeValue(converted);
            this.callback.invoke(sizeValue);
            break;
         }
         default: {
            float converted = this.layout.toSize((int)(size.packed & 4294967295L));
            SizeValue sizeValue = new SizeValue(converted);
            this.callback.invoke(sizeValue);
         }
      }

      return Unit.INSTANCE;
   }
}
