package controllers

import bindings.FactoryBinding

/** Builds the recently deleted list from the dependencies the screen graph hands it. */
class RecentlyDeletedComponentFactory(val binding: FactoryBinding)
