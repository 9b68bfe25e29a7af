// Stands in for a renamed class that no file shows or declares: merged code (StoryFunctions kinds 13 and 15, which do nothing) only checks an argument against it.
package T

class m_2
