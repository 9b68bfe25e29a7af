/*
 * Variant type that exposes an experiment group id; Disabled implements it.
 */
package app.grok.media;

public interface ExperimentVariant {
    int getExperimentGroupId();
}
