package app.pages

import com.arkivanov.decompose.router.stack.StackNavigation

/** A stack of pages, moved by [navigation]. */
class PagesComponent(val navigation: StackNavigation<Any>)
