// Stands in for the support SDK's survey content (not served): what a survey's display mode item shows beside its slot.
package survey

/** A survey's content, as a display mode item carries it (see chips.ChipIconHolder.displayModeItem). */
interface SurveyContent
