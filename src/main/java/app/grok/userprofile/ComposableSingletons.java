/*
 * Creates, once at class initialisation, composable lambda wrappers with fixed keys around the
 * four shared StringResourceContent instances and two EnvironmentMode instances. Callers therefore
 * reuse the same lambda objects instead of building new ones on each composition.
 */
package app.grok.userprofile;

import lambda.ComposableLambda;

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
        thirdTextLambda = new ComposableLambda(1047434243, stringResourceContent, false);
        StringResourceContent stringResourceContent2 = StringResourceContent.firstInstance;
        firstTextLambda = new ComposableLambda(-2053551717, stringResourceContent2, false);
        StringResourceContent stringResourceContent3 = StringResourceContent.secondInstance;
        secondTextLambda = new ComposableLambda(-690830382, stringResourceContent3, false);
        StringResourceContent stringResourceContent4 = StringResourceContent.fourthInstance;
        fourthTextLambda = new ComposableLambda(1692805868, stringResourceContent4, false);
        EnvironmentMode environmentMode = EnvironmentMode.secondInstance;
        secondModeLambda = new ComposableLambda(1236933154, environmentMode, false);
        EnvironmentMode environmentMode2 = EnvironmentMode.firstInstance;
        firstModeLambda = new ComposableLambda(-2077079328, environmentMode2, false);
    }
}
