package app.core;

/**
 * PreviewLambdas.previewLambda's body. Like ComposableLambdas' preview lambda, the first commit holds it nowhere and no
 * file shows it, so it is PreviewLambdaContent, which draws nothing.
 */
public final class PreviewLambdaHolder {
    public static final PreviewLambdaContent content = PreviewLambdaContent.INSTANCE;
}
