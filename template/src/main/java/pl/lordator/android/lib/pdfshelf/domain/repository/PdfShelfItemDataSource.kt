/*
 * Supplies pages of PdfShelfItem to the Android Paging library by fetching them from
 * PDFShelfRepository inside the given coroutine scope. loadInitial always requests page 1 and
 * records the total page count, which loadAfter then uses to stop asking the repository. A failed
 * load is reported to the ModelListener and leaves a retryCallback that repeats that load with the
 * same params and callback. Invalidation cancels the scope, which also cancels loads launched in
 * it.
 */
package pl.lordator.android.lib.pdfshelf.domain.repository

import android.util.Log
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import pl.lordator.android.lib.pdfshelf.domain.model.PdfShelfItem
import pl.lordator.android.lib.pdfshelf.ui.fragment.ModelListener

class PdfShelfItemDataSource (
  private val scope: CoroutineScope,
  val pdfShelfRepository: PDFShelfRepository,
  val modelListener: ModelListener
) : PageKeyedDataSource<Int, PdfShelfItem>()
{
	var retryCallback: RetryCallback? = null
	
	/**
	 * Stays Int.MAX_VALUE until loadInitial succeeds, so loadAfter cannot stop early before then.
	 */
	var maxPage = Int.MAX_VALUE
	
	override fun invalidate()
	{
		super.invalidate()
		scope.cancel()
	}
	
	override fun loadAfter(
	  params: LoadParams<Int>,
	  callback: LoadCallback<Int, PdfShelfItem>
	                      )
	{
		scope.launch {
			try
			{
				// With a pagesCount of 3, key 4 returns an empty page with next key 3 instead of
				// fetching.
				if (params.key > maxPage)
				{
					callback.onResult(emptyList(), params.key - 1)
				} else
				{
					val items = pdfShelfRepository.fetchContent(params.key, params.requestedLoadSize)
					callback.onResult(items.editions ?: emptyList(), items.nextPage)
				}
			} catch (e: Exception)
			{
				Log.e("PostsDataSource", "Failed to fetch data! ${e.localizedMessage}")
				modelListener.onLoadListError(e)
				// Retrying calls loadAfter again, which launches a new coroutine in the same
				// scope; retryCallback is not cleared here.
				retryCallback = object : RetryCallback
				{
					override fun invoke()
					{
						loadAfter(params, callback)
					}
				}
			}
		}
	}
	
	override fun loadBefore(
	  params: LoadParams<Int>,
	  callback: LoadCallback<Int, PdfShelfItem>
	                       )
	{
		scope.launch {
			// A key of zero or below means there is no earlier page, so the list ends without a
			// fetch.
			if (params.key <= 0)
			{
				callback.onResult(emptyList(), null)
				return@launch
			}
			try
			{
				val items = pdfShelfRepository.fetchContent(params.key, params.requestedLoadSize)
				callback.onResult(items.editions ?: emptyList(), items.previousPage)
			} catch (e: Exception)
			{
				Log.e("PostsDataSource", "Failed to fetch data! ${e.localizedMessage}")
				modelListener.onLoadListError(e)
				retryCallback = object : RetryCallback
				{
					override fun invoke()
					{
						loadBefore(params, callback)
					}
				}
			}
		}
	}
	
	override fun loadInitial(
	  params: LoadInitialParams<Int>,
	  callback: LoadInitialCallback<Int, PdfShelfItem>
	                          )
	{
		scope.launch {
			try
			{
				// The initial request always starts at page 1.
				val items = pdfShelfRepository.fetchContent(1, params.requestedLoadSize)
				maxPage = items.pagesCount
				// onLoadReady is called only when the first page has items.
				if (!items.editions.isNullOrEmpty()) modelListener.onLoadReady()
				callback.onResult(items.editions ?: emptyList(), items.previousPage, items.nextPage)
			} catch (e: Exception)
			{
				Log.e("PostsDataSource", "Failed to fetch data! ${e.localizedMessage}")
				modelListener.onLoadError(e)
				retryCallback = object : RetryCallback
				{
					override fun invoke()
					{
						loadInitial(params, callback)
					}
				}
			}
		}
	}
	
	interface RetryCallback
	{
		operator fun invoke()
	}
}
