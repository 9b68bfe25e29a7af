// Stands in for a renamed class that no file shows or declares: merged code (StoryFunctions kind 13, which does nothing) only checks an argument against it.
package t

class i_2
