/*
 * Zero-argument action that casts a captured function reference to Function1, calls it with one
 * event chosen by kind, and returns Unit. Kinds 0 and 3 and the default build a new event object
 * on each call, while kinds 1 and 2 send shared INSTANCE singletons. Kinds 4 and 5 send a
 * SourceRequest holding an empty ContentSource or DefaultSource.DEFAULT, and any kind above 5
 * sends a CloseRequest. ObservedInvoker creates kinds 1 and 2.
 */
package app.effects;

import imagegen.ui.BannerEvent;
import app.imagefeed.model.BackClicked;
import imagegen.ui.SelectEvent;

import app.content.EmptyContent;
import app.media.CloseRequest;
import app.media.OpenRequest;
import app.media.SourceRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import source.ContentSource;
import source.DefaultSource;

public final class ReferenceInvoker implements Function0 {
   public final int kind;
   /**
    * Must also implement Function1, or the cast in invoke throws ClassCastException.
    */
   public final KFunction function;

   public ReferenceInvoker(KFunction function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function1)this.function).invoke(new SelectEvent());
            return Unit.INSTANCE;
         case 1:
            ((Function1)this.function).invoke(BackClicked.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            ((Function1)this.function).invoke(BannerEvent.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            ((Function1)this.function).invoke(new OpenRequest());
            return Unit.INSTANCE;
         case 4:
            ((Function1)this.function).invoke(new SourceRequest(new ContentSource(EmptyContent.INSTANCE)));
            return Unit.INSTANCE;
         case 5:
            ((Function1)this.function).invoke(new SourceRequest(DefaultSource.DEFAULT));
            return Unit.INSTANCE;
         default:
            ((Function1)this.function).invoke(new CloseRequest());
            return Unit.INSTANCE;
      }
   }
}
