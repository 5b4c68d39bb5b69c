package app.ui.cards
