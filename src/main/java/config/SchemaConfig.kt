/*
 * The app's schema configuration; the one schema instance.
 */
package config

import schema.Schema

object SchemaConfig : Schema
