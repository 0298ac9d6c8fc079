/*
 * Follows feedback from the Me tab: submitting the form stores a message in the backend, a backend
 * reply raises the unread badge after a pull-to-refresh, and opening then leaving the replies list
 * hides it. The second test checks the form's length limit and its own input checks, which send
 * nothing, then a backend refusal that keeps the form open with its text.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.main.MeFragment;
import com.weldeza.every_movement.module.me.FeedBackActivity;
import com.weldeza.every_movement.module.me.FeedBackMsgActivity;

import org.junit.Test;

import java.util.Collections;

import stand_in.backend.State;

public class FeedbackJobTest extends AppTestBase {

    @Test
    public void feedbackIsStoredAndTheRepliesListShowsTheBackendsReplies() {
        MainActivity main = launch();
        View me = meTab(main);
        click(me.findViewById(R.id.my_feedback_layout));
        FeedBackActivity form = follow(main, FeedBackActivity.class);
        // Content and phone pass the form's checks, so one getFeedBack request is sent and the
        // form closes.
        submit(form, "步数不准", "13800138000");
        waitUntil(() -> count("getFeedBack") == 1);
        settle();
        assertEquals("提交成功，等待反馈", toast());
        State.Msg sent = user().feedbacks.get(0);
        assertEquals("步数不准", sent.content);
        assertEquals("13800138000", sent.contact);
        waitUntil(form::isFinishing);

        // After the reply the refreshed Me index shows 2 on the badge, and the list then holds two
        // items, the sent feedback and the reply, with the reply drawn first.
        backend.reply(user().userId, "已为您校准步数");
        int loads = count("getMeIndex");
        ((SmartRefreshLayout) me.findViewById(R.id.my_smart)).autoRefresh();
        waitUntil(() -> count("getMeIndex") > loads);
        settle();
        assertEquals("2", text(me, R.id.red_count_tv));

        click(me.findViewById(R.id.my_feedback_layout));
        FeedBackMsgActivity msgs = follow(main, FeedBackMsgActivity.class);
        waitUntil(() -> count("getFeedBackMsg") == 1);
        settle();
        RecyclerView list = msgs.findViewById(R.id.feed_back_msg_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        State.Msg reply = user().replies.get(1);
        assertEquals(reply.time, text(list.getChildAt(0), R.id.item_msg_time));
        assertEquals("已为您校准步数", text(list.getChildAt(0), R.id.item_msg_content));

        int before = count("getMeIndex");
        // Leaving the list loads the Me index again, after which the badge is hidden.
        click(msgs.findViewById(R.id.title_layout_back));
        waitUntil(() -> count("getMeIndex") > before);
        settle();
        assertTrue(msgs.isFinishing());
        assertEquals(View.GONE, me.findViewById(R.id.red_count_tv).getVisibility());
    }

    @Test
    public void theFormLimitsAndChecksItsInputAndShowsARefusal() {
        MainActivity main = launch();
        View me = meTab(main);
        click(me.findViewById(R.id.my_feedback_layout));
        FeedBackActivity form = follow(main, FeedBackActivity.class);
        EditText content = form.findViewById(R.id.input_et2);
        // Seventy characters are typed but the field keeps 60, and the counter reads 60/60.
        content.setText(String.join("", Collections.nCopies(70, "字")));
        assertEquals(60, content.length());
        assertEquals("60/60", text(form, R.id.count_tv2));

        // Whitespace-only content, an empty phone and a five-digit phone are each stopped before
        // any request, so getFeedBack is never called.
        submit(form, "  ", "13800138000");
        assertEquals("请输入反馈内容", toast());
        submit(form, "很好用", "");
        assertEquals("手机号不能为空", toast());
        submit(form, "很好用", "12345");
        assertEquals("手机号格式不正确", toast());
        settle();
        assertEquals(0, count("getFeedBack"));

        // the user is no longer known to the backend: its refusal is shown and the form stays
        backend.reset();
        submit(form, "很好用", "13800138000");
        waitUntil(() -> "用户不存在，请重新登录".equals(toast()));
        assertFalse(form.isFinishing());
        assertEquals("很好用", content.getText().toString());
    }

    private void submit(FeedBackActivity form, String text, String phone) {
        ((EditText) form.findViewById(R.id.input_et2)).setText(text);
        ((EditText) form.findViewById(R.id.mobile_et)).setText(phone);
        click(form.findViewById(R.id.submit_feed));
    }

}
