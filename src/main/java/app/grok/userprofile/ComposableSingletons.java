/*
 * Creates, once at class initialisation, composable lambda wrappers with fixed keys around the
 * four shared StringResourceContent instances and two EnvironmentMode instances. Callers therefore
 * reuse the same lambda objects instead of building new ones on each composition.
 */
package app.grok.userprofile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda thirdTextLambda;
    public static final ComposableLambda firstTextLambda;
    public static final ComposableLambda secondTextLambda;
    public static final ComposableLambda fourthTextLambda;
    public static final ComposableLambda secondModeLambda;
    public static final ComposableLambda firstModeLambda;

    static {
        // Each field pairs with the instance of the same ordinal name; for example,
        // thirdTextLambda wraps thirdInstance, which is kind 2.
        StringResourceContent stringResourceContent = StringResourceContent.thirdInstance;
        thirdTextLambda = ComposableLambdaKt.composableLambdaInstance(1047434243, false, stringResourceContent);
        StringResourceContent stringResourceContent2 = StringResourceContent.firstInstance;
        firstTextLambda = ComposableLambdaKt.composableLambdaInstance(-2053551717, false, stringResourceContent2);
        StringResourceContent stringResourceContent3 = StringResourceContent.secondInstance;
        secondTextLambda = ComposableLambdaKt.composableLambdaInstance(-690830382, false, stringResourceContent3);
        StringResourceContent stringResourceContent4 = StringResourceContent.fourthInstance;
        fourthTextLambda = ComposableLambdaKt.composableLambdaInstance(1692805868, false, stringResourceContent4);
        EnvironmentMode environmentMode = EnvironmentMode.secondInstance;
        secondModeLambda = ComposableLambdaKt.composableLambdaInstance(1236933154, false, environmentMode);
        EnvironmentMode environmentMode2 = EnvironmentMode.firstInstance;
        firstModeLambda = ComposableLambdaKt.composableLambdaInstance(-2077079328, false, environmentMode2);
    }
}
