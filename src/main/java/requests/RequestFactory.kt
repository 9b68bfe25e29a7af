package requests

/** The request factory that ServiceFactory's kind 5 takes from its AgeCalculator provider. No caller reads its members yet. */
interface RequestFactory
