// Stands in for a renamed class that no file shows or declares: merged code (StoryFunctions kind 15, which does nothing) only checks an argument against it.
package t

class j2_2
