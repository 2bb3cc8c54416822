/*
 * Copies the KEY_IS_FROM_KEYBOARD boolean intent extra into ChoiceLablesActivity.isFromKeyboard
 * when ARouter injects the activity, keeping the field's current value if the extra is absent.
 */
package com.dalsalix.module_host.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceLablesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoiceLablesActivity substitute = (ChoiceLablesActivity)target;
    substitute.isFromKeyboard = substitute.getIntent().getBooleanExtra("KEY_IS_FROM_KEYBOARD", substitute.isFromKeyboard);
  }
}
