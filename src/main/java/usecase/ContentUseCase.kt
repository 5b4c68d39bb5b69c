package usecase

/** The CMS content page's loader, under the name its view model uses. */
typealias ContentUseCase = br.com.pelsavio.home.ui.contentsCM.BrateTroRepository
