/*
 * Checks that LoadMoreAdapter appends a footer row driven by a LoadState. The anonymous subclass
 * builds plain rows through getItemView, while the adapter itself adds the footer, with its text
 * and progress view, at the end. The state is changed after construction with no notify call, so
 * the adapter must read it on every getCount and getView.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

	/**
	 * Both rows and the footer are read through android.R.id.text1, so the footer must carry that
	 * id as well as android.R.id.progress.
	 */
	private static String text(View view) {
		return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
	}

	@Test
	public void showsTheRowsAndAFooterWhileLoadingAndABlankOneWhenFinished() {
		final Context context = RuntimeEnvironment.getApplication();
		LoadState state = new LoadState();
		LoadMoreAdapter<String> adapter = new LoadMoreAdapter<String>(context, Arrays.asList("a", "b"), state) {
			@Override
			public View getItemView(int position, View convertView, ViewGroup parent) {
				TextView row = new TextView(context);
				row.setId(android.R.id.text1);
				row.setText((String) getItem(position));
				return row;
			}
		};
		ListView list = new ListView(context);
		// With loading and finished both false, only the two data rows are counted.
		assertEquals(2, adapter.getCount());

		state.setLoading(true);
		// Loading adds one footer position after the last row: 2 rows + 1 = 3.
		assertEquals(3, adapter.getCount());
		assertEquals("b", text(adapter.getView(1, null, list)));
		View footer = adapter.getView(2, null, list);
		assertEquals("正在加载更多", text(footer));
		assertEquals(View.VISIBLE, footer.findViewById(android.R.id.progress).getVisibility());
		// A disabled footer cannot be clicked or selected as a row in the ListView.
		assertFalse(adapter.isEnabled(2));

		state.setLoading(false);
		state.setFinished(true);
		// Passing the old footer as convertView checks that a reused footer view is updated, not
		// only a freshly made one.
		footer = adapter.getView(2, footer, list);
		assertEquals("", text(footer));
		assertEquals(View.GONE, footer.findViewById(android.R.id.progress).getVisibility());
	}
}
